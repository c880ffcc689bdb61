package unnamed;

public interface Converter2<I,O>{
    O handle(I i);
}
