package beltavia.system.editor;

/**
 * Ein Objekt, dessen Werte in Serienbriefe und Etiketten (TwnTextPane) eingesetzt werden:
 * ein Platzhalter ${name} holt den Wert über getName() des Objekts.
 */
public interface SerienbriefEtikettObject {
}
