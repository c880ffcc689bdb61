package unnamed;

import com.fenroto.core.entity.KnowledgeTrunkItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the knowledge-trunk tree as the page holds it: the entity plus expansion state.
 */
public class KnowledgeNodeState {
    public KnowledgeTrunkItemEntity entity;
    public final List<KnowledgeNodeState> children = new ArrayList<>();
    public KnowledgeNodeState parent;
    public int level;
    public int depth;
    public boolean expanded;
    public boolean childrenVisible;
    public boolean isLast;
    public float expandProgress;
    public float arrowProgress;
    public float alpha = 1f;
}
