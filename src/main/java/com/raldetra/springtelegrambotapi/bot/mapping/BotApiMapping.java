package com.raldetra.springtelegrambotapi.bot.mapping;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.lang.reflect.Method;

/** A mapped method of a bot controller bean. */
@Getter
@AllArgsConstructor
public class BotApiMapping {
    private final Object bean;
    private final Method method;
    private final String description;
}
