/*
 * Keeps inline menu button callbacks by button UUID, so a pressed button's callback can be found
 * later.
 */
package com.raldetra.springtelegrambotapi.bot.container;

import com.raldetra.springtelegrambotapi.bot.inline.menu.CallbackQueryMethod;
import com.raldetra.springtelegrambotapi.bot.inline.menu.InlineMenuButton;

public interface BotCallbackQueryContainer {

    void add(InlineMenuButton inlineMenuButton);

    CallbackQueryMethod getMethod(String uuid);
}
