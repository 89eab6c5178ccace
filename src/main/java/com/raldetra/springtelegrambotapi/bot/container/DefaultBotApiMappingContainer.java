/*
 * Keeps mappings in insertion order, keyed by the exact message text they answer, so
 * registerCommands lists commands in the order they were added. Each key can be added once.
 */
package com.raldetra.springtelegrambotapi.bot.container;

import com.raldetra.springtelegrambotapi.api.method.SetMyCommands;
import com.raldetra.springtelegrambotapi.api.service.TelegramApiService;
import com.raldetra.springtelegrambotapi.bot.mapping.BotApiMapping;
import com.raldetra.springtelegrambotapi.exceptions.BotApiMappingContainerException;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultBotApiMappingContainer implements BotApiMappingContainer {

    private final Map<String, BotApiMapping> botApiMappingMap = new LinkedHashMap<>();

    @Override
    public void addMapping(String mappingKey, BotApiMapping botApiMapping) {
        // putIfAbsent returns the existing mapping on a duplicate, so the first mapping stays and
        // the key is reported.
        if (botApiMappingMap.putIfAbsent(mappingKey, botApiMapping) != null) throw new BotApiMappingContainerException(mappingKey);
    }

    @Override
    public BotApiMapping getBotApiMapping(String mapping) {
        // Exact lookup: "/start now" matches no key.
        return botApiMappingMap.get(mapping);
    }

    @Override
    public void registerCommands(TelegramApiService telegramApiService) {
        // Only keys starting with / that have a non-empty description become commands, sent
        // without the slash: "/start" with "Greets you" gives {command: start, description: Greets
        // you}, and the empty fallback key is skipped.
        telegramApiService.send(new SetMyCommands(botApiMappingMap.entrySet().stream()
                .filter(mapping -> mapping.getKey().startsWith("/") && !mapping.getValue().getDescription().isEmpty())
                .map(mapping -> Map.of("command", mapping.getKey().substring(1), "description", mapping.getValue().getDescription())).toList()));
    }
}
