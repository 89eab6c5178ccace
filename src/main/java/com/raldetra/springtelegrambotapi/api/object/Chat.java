package com.raldetra.springtelegrambotapi.api.object;

import lombok.Getter;

@Getter
public class Chat {
    private Long id;
}
