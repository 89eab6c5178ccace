package com.raldetra.springtelegrambotapi.bot;

import com.raldetra.springtelegrambotapi.api.object.Update;

/**
 * Handles an update from Telegram.
 */
public interface BotUpdateHandlerService {

    /**
     * The mechanism to handle an update.
     *
     * @param update Value of the update received from telegram.
     */
    void handle(Update update);
}
