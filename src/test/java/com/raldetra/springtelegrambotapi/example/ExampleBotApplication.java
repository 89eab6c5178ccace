/*
 * Example bot used by the tests: GreetingBot answers /start with a greeting and a button, and any
 * other update with an echo. As a BotController bean, its BotMapping methods are collected at
 * start-up. /start has a description and so becomes a Telegram command, while the echo mapping has
 * none.
 */
package com.raldetra.springtelegrambotapi.example;

import com.raldetra.springtelegrambotapi.api.method.*;
import com.raldetra.springtelegrambotapi.api.object.Update;
import com.raldetra.springtelegrambotapi.bot.container.BotCallbackQueryContainer;
import com.raldetra.springtelegrambotapi.bot.inline.menu.InlineMenuButton;
import com.raldetra.springtelegrambotapi.bot.mapping.*;
import com.raldetra.springtelegrambotapi.bot.mapping.parameter.*;
import lombok.RequiredArgsConstructor;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ExampleBotApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleBotApplication.class, args);
    }

    @BotController
    @RequiredArgsConstructor
    public static class GreetingBot {

        private final BotCallbackQueryContainer botCallbackQueryContainer;

        @BotMapping(value = "/start", description = "Greets you")
        public SendMessage start(@ChatParam Update.Chat chat, @FromParam Update.User from) {
            // A new button is made on each /start; without the add below, its press would not
            // reach this lambda.
            InlineMenuButton button = new InlineMenuButton("Press me",
                    update -> new AnswerCallbackQuery(update.getCallbackQuery().getId(), "Pressed"));
            botCallbackQueryContainer.add(button);
            return new SendMessage(chat.getId(), "Hello, " + from.getFirstName() + "!", button);
        }

        @BotMapping
        public SendMessage echo(@ChatParam Update.Chat chat, @TextParam String text) {
            // An update with no message, such as a callback with unknown data, has a null chat, so
            // nothing is sent.
            return chat == null ? null : new SendMessage(chat.getId(), "You sent: " + text);
        }
    }
}
