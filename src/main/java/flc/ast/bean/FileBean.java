package flc.ast.bean;

/**
 * A saved painting in the grid: its file path and whether it is selected in edit mode.
 */
public class FileBean {

    private final String path;
    private boolean selected;

    public FileBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
