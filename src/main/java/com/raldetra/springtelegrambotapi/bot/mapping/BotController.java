package com.raldetra.springtelegrambotapi.bot.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Marks a bot class that contains methods annotated {@link BotMapping}.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface BotController {

    /**
     * @return the suggested component name, if any (or empty String otherwise)
     */
    String value() default "";
}
