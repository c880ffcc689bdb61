package unnamed;

import com.fenroto.core.entity.RegionResultEntity;

import java.util.List;

/**
 * Receives the picked regions: province and city, and the district where the city has districts.
 */
public interface RegionSelectListener {
    void regionSelected(List<RegionResultEntity> regionResultList);
}
