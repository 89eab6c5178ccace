/*
 * Body of setMyCommands: each map pairs a command, without its slash, with a description.
 */
package com.raldetra.springtelegrambotapi.api.method;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;
import java.util.Map;

@Getter
@AllArgsConstructor
public class SetMyCommands {
    private final List<Map<String, String>> commands;
}
