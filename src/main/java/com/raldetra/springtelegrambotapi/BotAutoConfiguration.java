/*
 * Wires the library into a Spring Boot application by importing its Telegram client, its mapping
 * and callback containers and its update handler. Once the application is ready, collectMappings
 * records every BotMapping method of every BotController bean under its value. It then sends the
 * described commands to Telegram, so all mappings must be in place before registerCommands runs.
 */
package com.raldetra.springtelegrambotapi;

import com.raldetra.springtelegrambotapi.api.service.TelegramApiService;
import com.raldetra.springtelegrambotapi.bot.DefaultBotUpdateHandlerService;
import com.raldetra.springtelegrambotapi.bot.container.*;
import com.raldetra.springtelegrambotapi.bot.mapping.*;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Import;
import org.springframework.context.event.EventListener;

import java.lang.reflect.Method;

@AutoConfiguration
@Import({TelegramApiService.class, DefaultBotApiMappingContainer.class, DefaultBotCallbackQueryContainer.class,
        DefaultBotUpdateHandlerService.class})
public class BotAutoConfiguration {

    @EventListener
    public void collectMappings(ApplicationReadyEvent event) {
        var context = event.getApplicationContext();
        var botApiMappingContainer = context.getBean(BotApiMappingContainer.class);
        for (Object bean : context.getBeansWithAnnotation(BotController.class).values()) {
            // getMethods lists public methods only, inherited ones included, so a non-public
            // annotated method is never mapped.
            for (Method method : bean.getClass().getMethods()) {
                BotMapping botMapping = method.getAnnotation(BotMapping.class);
                // With the default container, a value mapped twice makes addMapping throw.
                if (botMapping != null) botApiMappingContainer.addMapping(botMapping.value(), new BotApiMapping(bean, method, botMapping.description()));
            }
        }
        botApiMappingContainer.registerCommands(context.getBean(TelegramApiService.class));
    }
}
