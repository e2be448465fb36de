/*
 * A plain pair of an API name and its granted scope set, with no checks.
 */
package api;

import java.util.Set;

/**
 * Names an API and the scopes granted to it.
 */
public class ApiDescriptor {
    public String name;
    public Set<String> scopes;
}
