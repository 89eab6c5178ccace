package com.raldetra.springtelegrambotapi.exceptions;

/**
 * Thrown when an error has occurred in the BotApiMappingContainer.
 */
public class BotApiMappingContainerException extends RuntimeException {
    /**
     * The mapping value alone becomes the exception message.
     */
    public BotApiMappingContainerException(String mappingValue) {
        super(mappingValue);
    }
}
