package com.raldetra.springtelegrambotapi.api.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

@Getter
public class User {
    private Long id;
    @JsonProperty("first_name")
    private String firstName;
}
