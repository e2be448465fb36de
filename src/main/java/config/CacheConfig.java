package config;

/**
 * The cache settings passed with an AdShowListener to ResponseAdapter; it holds nothing itself.
 */
public class CacheConfig {
}
