package com.raldetra.springtelegrambotapi.api.service;

import com.raldetra.springtelegrambotapi.api.method.SendMessage;
import com.raldetra.springtelegrambotapi.bot.inline.menu.InlineMenuButton;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestClient;

import static org.springframework.test.web.client.match.MockRestRequestMatchers.*;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class TelegramApiServiceTest {

    @Test
    void postsMethodAsTelegramJsonToItsName() {
        RestClient.Builder builder = RestClient.builder();
        MockRestServiceServer server = MockRestServiceServer.bindTo(builder).build();
        InlineMenuButton button = new InlineMenuButton("Press", update -> null);
        server.expect(requestTo("http://telegram.test/bot1:a/sendMessage")).andExpect(content().json("""
                {"chat_id":42,"text":"hi","reply_markup":{"inline_keyboard":[[{"text":"Press","callback_data":"%s"}]]}}
                """.formatted(button.getUuid()), true)).andRespond(withSuccess());

        new TelegramApiService(builder, "http://telegram.test", "1:a").send(new SendMessage(42L, "hi", button));

        server.verify();
    }
}
