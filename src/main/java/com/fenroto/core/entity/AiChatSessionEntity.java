/*
 * Carries only a session id, with Lombok @Data supplying its accessors.
 */
package com.fenroto.core.entity;

import lombok.Data;

@Data
public class AiChatSessionEntity {
    private String sessionId;
}
