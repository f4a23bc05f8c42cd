/*
 * Tracks print jobs reported by the PrintEngine and shows them in a Swing window. Every
 * jobStart/Progress/End method funnels into update, which finds or creates a DruckJob and sets its
 * status under the object lock. It then logs the job and schedules the list to be rebuilt on the
 * event thread. The window is built the first time it is opened. Whether it opens on a start
 * message, and closes once every job is done, depends on the DialogManager's queries.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import beltavia.system.xmlmessages.XmlMessage;

/**
 * Druckmanager des DialogManagers: die Druckaufträge, die die PrintEngine meldet
 * (jobStartXml/Xsl/EMail, jobProgressXml, jobEndXml/Xsl/EMail), mit Status und Datei;
 * ein Fenster zeigt sie und öffnet das Dokument eines Auftrags.
 */
public class DruckJobDescriptions {

	/** ein Druckauftrag, erkannt am Thread (ObjectId) oder Namen, den die PrintEngine mitschickt */
	public static class DruckJob {
		protected ObjectId id;
		protected String jobName = "";
		protected String fileName = "";
		protected String status = "";
		protected boolean finished = false;

		public ObjectId getId() { return id; }
		public String getJobName() { return jobName; }
		public String getFileName() { return fileName; }
		public String getStatus() { return status; }
		public boolean isFinished() { return finished; }

		public String toString() {
			return (jobName.length() > 0 ? jobName : fileName) + " - " + status;
		}
	}

	protected DialogManager dialogManager;
	/**
	 * Written by the PrintEngine message threads and read on the Swing thread, so every access
	 * goes through a method or block synchronized on this.
	 */
	protected List<DruckJob> jobs = new ArrayList<>();
	protected JFrame managerFrame;
	protected DefaultListModel<DruckJob> listModel = new DefaultListModel<>();
	protected JList<DruckJob> list;

	public DruckJobDescriptions(DialogManager dialogManager) {
		this.dialogManager = dialogManager;
	}

	public synchronized int size() { return jobs.size(); }
	public synchronized DruckJob get(int index) { return jobs.get(index); }

	/**
	 * Ids are compared by their text, so two distinct ObjectId instances with equal text match; a
	 * null on either side never matches.
	 */
	public synchronized DruckJob searchId(ObjectId id) {
		for (DruckJob job : jobs)
			if (job.id != null && id != null && job.id.toString().equals(id.toString())) return job;
		return null;
	}

	// ------------------------------------------------------------- Meldungen der PrintEngine

	public void jobStartXml(XmlMessage message) { update(message, "XML wird erzeugt", false, true); }
	/**
	 * Only the XSL and e-mail end messages mark a job finished; the XML messages keep it open.
	 */
	public void jobProgressXml(XmlMessage message) { update(message, "XML in Arbeit", false, false); }
	public void jobEndXml(XmlMessage message) { update(message, "XML fertig", false, false); }
	public void jobStartXsl(XmlMessage message) { update(message, "Dokument wird erzeugt", false, true); }
	public void jobEndXsl(XmlMessage message) { update(message, "Dokument fertig", true, false); }
	public void jobStartEMail(XmlMessage message) { update(message, "E-Mail wird gesendet", false, true); }
	public void jobEndEMail(XmlMessage message) { update(message, "E-Mail gesendet", true, false); }

	/**
	 * start opens the window when the DialogManager allows it; finished may close it once no job
	 * is left open.
	 */
	protected void update(XmlMessage message, String status, boolean finished, boolean start) {
		ParameterHashtable par = message.getParameter();
		ObjectId id = par.getObjectId("thread");
		String jobName = MsFrame.text(par, "jobName");
		String fileName = MsFrame.text(par, "fileName");
		DruckJob job;
		synchronized (this) {
			job = searchJob(id, jobName, fileName);
			if (job == null) {
				job = new DruckJob();
				job.id = id;
				jobs.add(job);
			}
			// An empty or missing name never overwrites one from an earlier message for the same
			// job.
			if (jobName != null && jobName.length() > 0) job.jobName = jobName;
			if (fileName != null && fileName.length() > 0) job.fileName = fileName;
			job.status = status;
			job.finished = finished;
		}
		// Logging and the window calls run outside the lock.
		MsSystem.println("Druckmanager: " + job);
		if (start && dialogManager.queryOpenDruckManager()) openDruckManager();
		refresh();
		// The window closes only if every job in the list is finished, not just this one.
		if (finished && dialogManager.queryCloseDruckmanagerAfterPrinting() && queryAllFinished()) closeDruckManager();
	}

	/**
	 * A non-default id is matched first. Otherwise the newest unfinished job with the same file
	 * name or job name wins. Example: if an older "a.pdf" job is finished and a newer one is still
	 * open, the newer one is returned. A finished job is never matched by name, so a rerun with
	 * the same name gets a new entry.
	 */
	protected DruckJob searchJob(ObjectId id, String jobName, String fileName) {
		if (id != null && !id.isDefault()) {
			DruckJob job = searchId(id);
			if (job != null) return job;
		}
		for (int i = jobs.size() - 1; i >= 0; i--) {
			DruckJob job = jobs.get(i);
			if (!job.finished && ((fileName != null && fileName.length() > 0 && fileName.equals(job.fileName))
				|| (jobName != null && jobName.length() > 0 && jobName.equals(job.jobName)))) return job;
		}
		return null;
	}

	public synchronized boolean queryAllFinished() {
		for (DruckJob job : jobs) if (!job.finished) return false;
		return true;
	}

	// ------------------------------------------------------------- Fenster

	public void openDruckManager() {
		// Both building and showing happen on the event thread, so managerFrame is created only
		// there.
		SwingUtilities.invokeLater(() -> {
			if (managerFrame == null) createFrame();
			refreshList();
			managerFrame.setVisible(true);
		});
	}

	public void closeDruckManager() {
		SwingUtilities.invokeLater(() -> { if (managerFrame != null) managerFrame.setVisible(false); });
	}

	/**
	 * Reads managerFrame without a lock or the event thread, so the answer may lag a pending
	 * invokeLater.
	 */
	public boolean queryDruckManagerActive() { return managerFrame != null && managerFrame.isVisible(); }

	protected void createFrame() {
		managerFrame = new JFrame("Druckmanager");
		list = new JList<>(listModel);
		JButton anzeigen = new JButton("anzeigen");
		anzeigen.addActionListener(e -> {
			DruckJob job = list.getSelectedValue();
			// A job without a file name has nothing to display.
			if (job != null && job.fileName.length() > 0) DialogManager.displayFile(job.fileName);
		});
		JButton entfernen = new JButton("erledigte entfernen");
		entfernen.addActionListener(e -> { removeFinished(); refreshList(); });
		JButton schliessen = new JButton("schließen");
		schliessen.addActionListener(e -> managerFrame.setVisible(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(anzeigen);
		buttons.add(entfernen);
		buttons.add(schliessen);
		managerFrame.getContentPane().setLayout(new BorderLayout());
		managerFrame.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		managerFrame.getContentPane().add(buttons, BorderLayout.SOUTH);
		managerFrame.setSize(450, 250);
	}

	public synchronized void removeFinished() { jobs.removeIf(j -> j.finished); }

	protected void refresh() { SwingUtilities.invokeLater(this::refreshList); }

	/**
	 * Synchronized so that jobs cannot change while the model is copied; it runs on the event
	 * thread via refresh or the buttons.
	 */
	protected synchronized void refreshList() {
		listModel.clear();
		for (DruckJob job : jobs) listModel.addElement(job);
	}
}
