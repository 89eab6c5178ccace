/*
 * Posts any method object as JSON and derives the endpoint from the object's class name, so a
 * SendMessage goes to /bot<token>/sendMessage under the base URL.
 */
package com.raldetra.springtelegrambotapi.api.service;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClient;

/** Gives access to the telegram api. */
public class TelegramApiService {

    private final RestClient restClient;

    public TelegramApiService(RestClient.Builder restClientBuilder, @Value("${telegram.bot.url:https://api.telegram.org}") String url,
                              @Value("${telegram.bot.token}") String token) {
        // The token becomes part of the base URL, e.g. token 1:a gives <url>/bot1:a.
        this.restClient = restClientBuilder.baseUrl(url + "/bot" + token).build();
    }

    public void send(Object method) {
        // The response body is discarded, but retrieve throws on a 4xx or 5xx status, so a failed
        // call surfaces in the caller.
        restClient.post().uri("/" + StringUtils.uncapitalize(method.getClass().getSimpleName())).body(method).retrieve().toBodilessEntity();
    }
}
