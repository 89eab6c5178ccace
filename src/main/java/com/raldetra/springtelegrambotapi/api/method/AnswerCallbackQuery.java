/*
 * Body of Telegram's answerCallbackQuery call; the class name picks the endpoint in
 * TelegramApiService.
 */
package com.raldetra.springtelegrambotapi.api.method;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AnswerCallbackQuery {
    @JsonProperty("callback_query_id")
    private final String callbackQueryId;
    private final String text;
}
