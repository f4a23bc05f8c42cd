package beltavia.system;

public class AusgabedialogFrameButtonsPanel
{
}
