package com.raldetra.springtelegrambotapi.bot.container;

import com.raldetra.springtelegrambotapi.api.service.TelegramApiService;
import com.raldetra.springtelegrambotapi.bot.mapping.BotApiMapping;

/**
 * A container that holds bot mappings by their mapping value.
 */
public interface BotApiMappingContainer {

    /**
     * Add a BotApiMapping object to the map with the mapping as the key.
     *
     * @param mappingKey    Value of the mapping
     * @param botApiMapping Object containing the data.
     */
    void addMapping(String mappingKey, BotApiMapping botApiMapping);

    /**
     * Retrieve the object containing the data by mapping.
     *
     * @param mapping Value of the mapping.
     * @return BotApiMapping object
     */
    BotApiMapping getBotApiMapping(String mapping);

    /**
     * Register the mappings as bot commands.
     *
     * @param telegramApiService Object that gives access to the telegram api.
     */
    void registerCommands(TelegramApiService telegramApiService);
}
