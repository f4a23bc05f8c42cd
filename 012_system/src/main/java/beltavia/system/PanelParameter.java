package beltavia.system;

public class PanelParameter
{
}
