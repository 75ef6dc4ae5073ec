package unnamed;

/**
 * Null checks of parameters: a null argument throws NullPointerException naming the parameter.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
