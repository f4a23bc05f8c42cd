package beltavia.system;

public class PanelChildStati
{
}
