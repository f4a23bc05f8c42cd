package beltavia.system.schickimicki;

public class NotizBearbeitenFrame
{
}
