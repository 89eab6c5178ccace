package com.raldetra.springtelegrambotapi.bot.inline.menu;

import com.raldetra.springtelegrambotapi.api.method.AnswerCallbackQuery;
import com.raldetra.springtelegrambotapi.api.object.Update;

/**
 * Functional Interface that is set by user when creating an inline menu button.
 */
@FunctionalInterface
public interface CallbackQueryMethod {

    /**
     * The method that is invoked when a button is pressed.
     *
     * @param update Update object with all data available.
     * @return AnswerCallbackQuery method.
     */
    AnswerCallbackQuery callbackQueryMethod(Update update);
}
