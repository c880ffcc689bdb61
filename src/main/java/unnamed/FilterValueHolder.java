/*
 * Mutable holder that pairs a filter value with an optional FilterGroup; the group stays null
 * until setFilters is called.
 */
package unnamed;

public class FilterValueHolder {

    private Object value;

    private FilterGroup filters;

    FilterValueHolder(Object value) {
        this.value = value;
    }

    public FilterGroup getFilters() {
        return filters;
    }

    public Object getValue() {
        return value;
    }

    public void setFilters(FilterGroup filters) {
        this.filters = filters;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
