package andrei.brusentcov.common;

/**
 * Supported languages; each name is the ISO 639-1 code with a capital letter.
 */
public enum Languages {
    En, Fr, Ru, Zh, Bn, De, Es, Hi, Ja
}
