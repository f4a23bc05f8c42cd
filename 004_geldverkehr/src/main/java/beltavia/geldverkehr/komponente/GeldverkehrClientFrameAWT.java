/*
 * Exposes the frame's client field typed as GeldverkehrKomponente.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class GeldverkehrClientFrameAWT extends ClientFrameAWT {

  public GeldverkehrClientFrameAWT() {
    super();
  }

  public GeldverkehrClientFrameAWT(MsClient _thisClient) {
    super(_thisClient);
  }

  /**
   * A client of another type throws ClassCastException here, while a null client comes back as
   * null.
   */
  public GeldverkehrKomponente getGeldverkehrKomponente() {
    return (GeldverkehrKomponente) super.client;
  }
}
