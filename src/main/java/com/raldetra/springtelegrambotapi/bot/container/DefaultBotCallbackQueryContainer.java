/*
 * Holds button callbacks in a HashMap keyed by UUID: add registers a button's callback and
 * getMethod looks it up.
 */
package com.raldetra.springtelegrambotapi.bot.container;

import com.raldetra.springtelegrambotapi.bot.inline.menu.CallbackQueryMethod;
import com.raldetra.springtelegrambotapi.bot.inline.menu.InlineMenuButton;

import java.util.HashMap;
import java.util.Map;

public class DefaultBotCallbackQueryContainer implements BotCallbackQueryContainer{

    private final Map<String, CallbackQueryMethod> callbackQueryMethodMap;

    public DefaultBotCallbackQueryContainer() {
        this.callbackQueryMethodMap = new HashMap<>();
    }

    @Override
    public void add(InlineMenuButton inlineMenuButton) {
        // A button added again with the same UUID replaces the earlier callback.
        callbackQueryMethodMap.put(inlineMenuButton.getUuid(), inlineMenuButton.getOnQueryCallback());
    }

    @Override
    public CallbackQueryMethod getMethod(String uuid) {
        // Returns null for a UUID that was never added.
        return callbackQueryMethodMap.get(uuid);
    }
}
