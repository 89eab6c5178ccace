package com.raldetra.springtelegrambotapi.api.object;

import lombok.Getter;

@Getter
public class CallbackQuery {
    private String id;
    private User from;
    private String data;
}
