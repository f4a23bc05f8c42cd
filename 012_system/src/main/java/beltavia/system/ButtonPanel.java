package beltavia.system;

public class ButtonPanel
{
}
