/*
 * An AWT client frame for the Teamwork component whose button runs that component's test routine.
 */
package beltavia.teamwork.komponente;

import java.awt.event.ActionEvent;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class TeamworkClientFrameAWT extends ClientFrameAWT {

  public TeamworkClientFrameAWT() {

  }

  public TeamworkClientFrameAWT(MsClient aClient) {
    super(aClient);
  }


  public void button1_actionPerformed(ActionEvent e) {
    this.getTeamwork().test();
  }

  public TeamworkKomponente getTeamwork() {
    // The client is cast, so a frame built with any other kind of client throws a
    // ClassCastException here.
    return (TeamworkKomponente)client;
  }

  void newMethod() {
  }

}
// TeamworkClientFrameAWT
