package beltavia.system;

public class ColorRenderer
{
}
