/*
 * Carries the data for one ClientsPanel update and posts the panel call to the Swing event thread
 * with SwingUtilities.invokeLater, so the panel is changed only on that thread. Although the class
 * extends Thread, the two run methods post their work rather than starting a thread. A caller
 * builds it with the panel plus either index and percent or a ParameterHashtable, then calls the
 * matching run method.
 */
package beltavia.applicationserver;

import javax.swing.SwingUtilities;

import beltavia.system.ParameterHashtable;

/**
 * Führt Aktualisierungen des ClientsPanels im EventThread der Swing Library aus.
 *
 */
public class ThreadClientsPanel extends Thread {

  protected  ClientsPanel clientsPanel;
  protected  ParameterHashtable theData;
  protected  int percent;
  protected  int index;

  public ThreadClientsPanel() {
    super();
  }

  public ThreadClientsPanel(Runnable target) {
    super(target);
  }

  public ThreadClientsPanel(Runnable target, int index, int percent) {
    this(target);
    this.index = index;
    this.percent = percent;
  }

  public ThreadClientsPanel(Runnable target, String name) {
    super(target, name);
  }

  public ThreadClientsPanel(String name) {
    super(name);
  }

  public ThreadClientsPanel(ThreadGroup group, Runnable target) {
    super(group, target);
  }

  public ThreadClientsPanel(ThreadGroup group, Runnable target, String name) {
    super(group, target, name);
  }

  public ThreadClientsPanel(ThreadGroup group, String name) {
    super(group, name);
  }

  public ThreadClientsPanel(ClientsPanel clientsPanel, int index, int percent ) {
    this.clientsPanel = clientsPanel;
    this.index = index;
    this.percent = percent;
  }

  public ThreadClientsPanel(ClientsPanel clientsPanel, ParameterHashtable theData ) {
    this.clientsPanel = clientsPanel;
    this.theData = theData;
  }

  /**
   * Returns at once. aktualisierePercentLoadedBasic runs later on the event thread and reads index
   * and percent when it runs, not when this method is called.
   */
  public void runAktualisierePercentLoaded() {
    Runnable myRun = new Runnable() {
      public void run() {
        clientsPanel.aktualisierePercentLoadedBasic(ThreadClientsPanel.this.index,
                                                    ThreadClientsPanel.this.percent);
      }
    };
    SwingUtilities.invokeLater(myRun);
  }

  /**
   * The Runnable reads theData only when it runs on the event thread. The field refers to the
   * table passed to the constructor, so changes made to that table before then reach
   * fillWithBasic.
   */
  public void runFillWith() {
    Runnable myRun = new Runnable() {
      public void run() {
        clientsPanel.fillWithBasic(ThreadClientsPanel.this.theData);
      }
    };
    SwingUtilities.invokeLater(myRun);

  }

}
