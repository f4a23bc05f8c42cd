package beltavia.verkauf.komponente;

import beltavia.system.MsObject;

/**
 * List frame for sales positions; it only passes construction through to TwPositionenFrames.
 */
public class VerkPositionenFrames extends TwPositionenFrames {

  /**
   * Diese Klasse realisiert eine
   * grafische Oberflaeche zum bearbeiten einer VerkPositionenliste.
   */
  public VerkPositionenFrames() {
    super();
  }
  public VerkPositionenFrames(Integer id) {
    super(id);
  }
  public VerkPositionenFrames(MsObject parent) {
    super(parent);
  }
}
