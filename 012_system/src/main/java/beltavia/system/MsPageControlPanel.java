package beltavia.system;

public class MsPageControlPanel
{
}
