package com.raldetra.springtelegrambotapi.api.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

/** An update received from Telegram. */
@Getter
public class Update {
    private Message message;
    @JsonProperty("callback_query")
    private CallbackQuery callbackQuery;
}
