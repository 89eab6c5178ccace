/*
 * Receives each update Telegram posts to / and runs one method for it. A callback query whose data
 * matches a stored button runs that button's method. Otherwise the message text selects a mapping,
 * falling back to the empty key, and the mapped method's arguments come from its parameter
 * annotations.
 */
package com.raldetra.springtelegrambotapi.bot;

import com.raldetra.springtelegrambotapi.api.object.Update;
import com.raldetra.springtelegrambotapi.api.service.TelegramApiService;
import com.raldetra.springtelegrambotapi.bot.container.*;
import com.raldetra.springtelegrambotapi.bot.inline.menu.CallbackQueryMethod;
import com.raldetra.springtelegrambotapi.bot.mapping.BotApiMapping;
import lombok.RequiredArgsConstructor;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.*;

import java.lang.reflect.Parameter;
import java.util.Arrays;

@RestController
@RequiredArgsConstructor
public class DefaultBotUpdateHandlerService implements BotUpdateHandlerService {

    private final BotApiMappingContainer botApiMappingContainer;
    private final BotCallbackQueryContainer botCallbackQueryContainer;
    private final TelegramApiService telegramApiService;

    @Override
    @PostMapping("/")
    public void handle(@RequestBody Update update) {
        CallbackQueryMethod button = update.getCallbackQuery() == null ? null : botCallbackQueryContainer.getMethod(update.getCallbackQuery().getData());
        // A known button wins, so an update with both a message and known callback data skips
        // message routing.
        if (button != null) {
            telegramApiService.send(button.callbackQueryMethod(update));
            return;
        }
        BotApiMapping botApiMapping = botApiMappingContainer.getBotApiMapping(update.getMessage() == null ? "" : update.getMessage().getText());
        // Unmapped text, or an update without a message, gets the empty-key mapping; with none
        // there, nothing is sent.
        if (botApiMapping == null) botApiMapping = botApiMappingContainer.getBotApiMapping("");
        if (botApiMapping == null) return;
        var method = botApiMapping.getMethod();
        // Needed when the declaring class is not public, as with the package-private test class
        // that maps its own method.
        ReflectionUtils.makeAccessible(method);
        Object result = ReflectionUtils.invokeMethod(method, botApiMapping.getBean(),
                Arrays.stream(method.getParameters()).map(parameter -> argument(parameter, update)).toArray());
        // Void methods and null results send nothing.
        if (result != null) telegramApiService.send(result);
    }

    // @XParam gets the part x of the update, or else of its message.
    private static Object argument(Parameter parameter, Update update) {
        // Takes the first annotation's simple name minus Param, with its first letter lowered:
        // ChatParam gives chat, CallbackQueryParam gives callbackQuery.
        String part = StringUtils.uncapitalize(parameter.getAnnotations()[0].annotationType().getSimpleName().replace("Param", ""));
        if (part.equals("update")) return update;
        var updateParts = new BeanWrapperImpl(update);
        // message and callbackQuery are found on Update; any other name goes to the message.
        if (updateParts.isReadableProperty(part)) return updateParts.getPropertyValue(part);
        // Without a message every message part is null; a name that Message lacks makes
        // getPropertyValue throw.
        return update.getMessage() == null ? null : new BeanWrapperImpl(update.getMessage()).getPropertyValue(part);
    }
}
