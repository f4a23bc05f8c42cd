package beltavia.system;

public class TwnNetzplanFrame
{
}
