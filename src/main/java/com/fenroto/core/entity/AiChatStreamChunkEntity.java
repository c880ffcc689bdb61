package com.fenroto.core.entity;

import lombok.Data;

/**
 * One SSE data line of the AI answer: a delta while streaming, then done with the whole content or an error.
 */
@Data
public class AiChatStreamChunkEntity {
    private String delta;
    private String content;
    private boolean done;
    private String error;
}
