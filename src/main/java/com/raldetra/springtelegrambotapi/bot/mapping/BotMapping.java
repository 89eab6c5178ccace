package com.raldetra.springtelegrambotapi.bot.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to refer to methods as mappings for different bot commands (Ex: /start, /login etc.).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BotMapping {
    /**
     * Used to refer to methods as mappings for different bot commands (Ex: /start, /login etc.).
     *
     * @return Command assigned to the method.
     */
    String value() default "";

    /**
     * Description added for a mapping.
     *
     * @return Description of the command.
     */
    String description() default "";
}
