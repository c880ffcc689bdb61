package com.fenroto.core.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A service floor material; it has the fields of a recommend material.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ServiceRecommendMaterialEntity extends RecommendEntity {
}
