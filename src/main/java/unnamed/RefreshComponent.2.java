package unnamed;

public interface RefreshComponent extends BaseAnimatableValue {
    
}
