/*
 * Boots the example application with a mocked TelegramApiService and posts update JSON to the
 * handler through MockMvc, reading back what the bot would send. The mock keeps the start-up
 * SetMyCommands call for the first test. The Spring context, and with it the mapping container, is
 * shared across the tests.
 */
package com.raldetra.springtelegrambotapi.example;

import com.raldetra.springtelegrambotapi.api.method.*;
import com.raldetra.springtelegrambotapi.api.object.Update;
import com.raldetra.springtelegrambotapi.api.service.TelegramApiService;
import com.raldetra.springtelegrambotapi.bot.container.BotApiMappingContainer;
import com.raldetra.springtelegrambotapi.bot.mapping.BotApiMapping;
import com.raldetra.springtelegrambotapi.bot.mapping.parameter.*;
import com.raldetra.springtelegrambotapi.exceptions.BotApiMappingContainerException;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.*;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.client.RestClient;

import java.util.*;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.*;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleBotTest {

    // Not reset: the start-up call stays.
    @MockitoBean(reset = MockReset.NONE)
    TelegramApiService telegramApiService;

    @Autowired
    MockMvc mockMvc;

    @Autowired
    BotApiMappingContainer botApiMappingContainer;

    Object[] arguments;

    /**
     * Returns the argument of the latest send since start-up, so a post that sends nothing returns
     * whatever was sent before it.
     */
    Object postUpdate(String update) throws Exception {
        mockMvc.perform(post("/").contentType("application/json").content(update));
        ArgumentCaptor<Object> sent = ArgumentCaptor.forClass(Object.class);
        // atLeastOnce always holds thanks to the start-up call; getValue gives the last captured
        // argument.
        verify(telegramApiService, atLeastOnce()).send(sent.capture());
        return sent.getValue();
    }

    @Test
    void startUpRegistersDescribedCommandsAndRefusesAValueMappedTwice() {
        // refEq compares the fields reflectively; only /start is listed, as echo has no
        // description and the empty key has no slash.
        verify(telegramApiService).send(refEq(new SetMyCommands(List.of(Map.of("command", "start", "description", "Greets you")))));
        // The duplicate is refused before anything is stored, so the shared context keeps the real
        // /start mapping.
        assertEquals("/start", assertThrows(BotApiMappingContainerException.class,
                () -> botApiMappingContainer.addMapping("/start", null)).getMessage());
    }

    @Test
    void startGreetsWithAButtonThatAnswersWhenPressed() throws Exception {
        SendMessage greeting = (SendMessage) postUpdate("""
                {"message": {"chat": {"id": 42}, "from": {"first_name": "Ann"}, "text": "/start"}}""");
        // The button's random uuid is read back to build the expected JSON and to press the
        // button.
        String uuid = greeting.getReplyMarkup().get("inline_keyboard").get(0).get(0).getUuid();
        var builder = RestClient.builder();
        // A real TelegramApiService on a RestClient bound to this mock server shows the exact
        // request without any network call.
        var telegram = MockRestServiceServer.bindTo(builder).build();
        // The URL joins base, /bot, token and the class-derived method name; strict mode fails on
        // any extra or missing field.
        telegram.expect(requestTo("http://telegram.test/bot1:a/sendMessage")).andExpect(content().json("""
                {"chat_id":42,"text":"Hello, Ann!","reply_markup":{"inline_keyboard":[[{"text":"Press me","callback_data":"%s"}]]}}
                """.formatted(uuid), true)).andRespond(withSuccess());
        new TelegramApiService(builder, "http://telegram.test", "1:a").send(greeting);
        telegram.verify();

        // Callback data equal to the uuid routes to the button's lambda, which answers with the
        // query id.
        AnswerCallbackQuery answer = (AnswerCallbackQuery) postUpdate("{\"callback_query\": {\"id\": \"q\", \"data\": \"" + uuid + "\"}}");
        assertEquals("q", answer.getCallbackQueryId());
        // Unknown callback data falls through to message routing, and "hi" has no mapping, so the
        // empty-key echo answers.
        SendMessage echo = (SendMessage) postUpdate("""
                {"message": {"chat": {"id": 42}, "text": "hi"}, "callback_query": {"id": "q2", "data": "other"}}""");
        assertEquals("You sent: hi", echo.getText());
    }

    /**
     * Mapped by a test, with one parameter per annotation, each typed Object so any part fits.
     */
    public void all(@UpdateParam Object update, @MessageParam Object message, @CallbackQueryParam Object callbackQuery,
                    @TextParam Object text, @ChatParam Object chat, @FromParam Object from, @DateParam Object date,
                    @PhotoParam Object photo, @DocumentParam Object document, @AudioParam Object audio, @VideoParam Object video,
                    @AnimationParam Object animation, @LocationParam Object location) {
        arguments = new Object[]{update, message, callbackQuery, text, chat, from, date, photo, document, audio, video, animation, location};
    }

    @Test
    void eachParameterGetsItsPartOfTheUpdate() throws Exception {
        // Null parameter types find the method by name alone; the mapping holds this test
        // instance, so the handler fills its arguments field.
        botApiMappingContainer.addMapping("/all", new BotApiMapping(this, ReflectionUtils.findMethod(getClass(), "all", (Class<?>[]) null), ""));
        // Empty JSON objects and an empty photo list still become non-null parts.
        postUpdate("""
                {"message": {"chat": {}, "from": {}, "date": 3, "text": "/all", "photo": [], "document": {}, "audio": {},
                 "video": {}, "animation": {}, "location": {}}, "callback_query": {}}""");

        Update update = (Update) arguments[0];
        Update.Message message = update.getMessage();
        // These classes define no equals, so each part must be the very object Jackson built; date
        // arrives as the Long 3.
        assertArrayEquals(new Object[]{update, message, update.getCallbackQuery(), "/all", message.getChat(), message.getFrom(), 3L,
                message.getPhoto(), message.getDocument(), message.getAudio(), message.getVideo(), message.getAnimation(),
                message.getLocation()}, arguments);
        // Also fails where a part is null on both sides, which the array comparison alone accepts.
        assertFalse(Arrays.asList(arguments).contains(null));
    }
}
