package com.raldetra.springtelegrambotapi.bot.inline.menu;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.UUID;

/** A button of an inline menu; its uuid is the callback data Telegram sends back when it is pressed. */
@Getter
@RequiredArgsConstructor
public class InlineMenuButton {
    private final String text;
    @JsonProperty("callback_data")
    private final String uuid = UUID.randomUUID().toString();
    @JsonIgnore
    private final CallbackQueryMethod onQueryCallback;
}
