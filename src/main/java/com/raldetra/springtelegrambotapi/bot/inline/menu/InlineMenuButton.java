/*
 * Each new button gets a random uuid, written as callback_data; the handler finds its method by
 * that data once the button is in the callback container.
 */
package com.raldetra.springtelegrambotapi.bot.inline.menu;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.UUID;

/** An inline menu button; its uuid is its callback data. */
@Getter
@RequiredArgsConstructor
public class InlineMenuButton {
    private final String text;
    @JsonProperty("callback_data")
    private final String uuid = UUID.randomUUID().toString();
    /**
     * Kept out of the JSON; it only runs inside this application.
     */
    @JsonIgnore
    private final CallbackQueryMethod onQueryCallback;
}
