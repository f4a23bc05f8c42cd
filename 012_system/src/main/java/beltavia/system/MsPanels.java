package beltavia.system;

public class MsPanels
{
}
