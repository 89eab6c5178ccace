package com.raldetra.springtelegrambotapi.api.method;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

/** Sets the list of the bot's commands. */
@Getter
@AllArgsConstructor
public class SetMyCommands {
    private final List<BotCommand> commands;

    @Getter
    @AllArgsConstructor
    public static class BotCommand {
        private final String command;
        private final String description;
    }
}
