/*
 * Body of Telegram's sendMessage call, posted to the endpoint named after this class.
 */
package com.raldetra.springtelegrambotapi.api.method;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raldetra.springtelegrambotapi.bot.inline.menu.InlineMenuButton;
import lombok.Getter;

import java.util.List;
import java.util.Map;

@Getter
public class SendMessage {
    @JsonProperty("chat_id")
    private final Long chatId;
    private final String text;
    @JsonProperty("reply_markup")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private final Map<String, List<List<InlineMenuButton>>> replyMarkup;

    public SendMessage(Long chatId, String text, InlineMenuButton... buttons) {
        this.chatId = chatId;
        this.text = text;
        // With no buttons, reply_markup stays null and is left out of the JSON; otherwise all
        // buttons share one row, e.g. buttons b1 and b2 give {"inline_keyboard":[[b1,b2]]}.
        this.replyMarkup = buttons.length == 0 ? null : Map.of("inline_keyboard", List.of(List.of(buttons)));
    }
}
