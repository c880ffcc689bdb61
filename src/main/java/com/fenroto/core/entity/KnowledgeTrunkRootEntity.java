/*
 * Top-level container pairing a trunk's id and name with its list of nested knowledge items.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

@Data
public class KnowledgeTrunkRootEntity extends BaseObservable {

    private String trunkId;

    private String trunkName;

    private List<KnowledgeTrunkItemEntity> items;
}
