package beltavia.system;

public class MsPanel
{
}
