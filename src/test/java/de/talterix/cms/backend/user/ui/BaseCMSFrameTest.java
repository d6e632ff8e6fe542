/*
 * Drives the CMS end to end: each test starts it through BaseCMSFrame.main, finds the visible
 * frame among all of the application's windows, and works its menus on the Swing event thread. The
 * visible helper filters Window.getWindows by type and visibility, and the cleanup step disposes
 * every window after each test, so one test's windows do not count in the next. One test checks
 * the menu titles. The other clicks the third item of the first menu twice and compares a
 * configurator's tree with dbkonfig.properties, read here directly.
 */
package de.talterix.cms.backend.user.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the CMS as its users do, through BaseCMSFrame.main, and uses its windows.
 */
class BaseCMSFrameTest
{

    @AfterEach
    void closeWindows() throws Exception {
        // invokeAndWait blocks until every window is disposed, so the next test starts with none
        // visible.
        EventQueue.invokeAndWait(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    @Test
    void mainShowsFrameWithMenus() throws Exception {
        BaseCMSFrame frame = startCMS();
        JMenuBar menuBar = frame.getJMenuBar();
        assertTrue(frame.isVisible());
        assertEquals("Bearbeiten", menuBar.getMenu(0).getText());
        assertEquals("Hilfe", menuBar.getMenu(1).getText());
    }

    @Test
    void dbkonfigOpensFreshConfiguratorWithSettings() throws Exception {
        BaseCMSFrame frame = startCMS();
        EventQueue.invokeAndWait(() -> {
            frame.getJMenuBar().getMenu(0).getItem(2).doClick();
            frame.getJMenuBar().getMenu(0).getItem(2).doClick();
        });
        List<CMSDBKonfigurator> windows = visible(CMSDBKonfigurator.class);
        assertEquals(2, windows.size());
        // Distinct instances show that each click opened its own configurator rather than reusing
        // one.
        assertNotSame(windows.get(0), windows.get(1));

        Properties settings = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("dbkonfig.properties")) {
            settings.load(in);
        }
        CMSDBKonfigurator konfigurator = windows.get(0);
        // This path follows the configurator's layout: a scroll pane as first child of the content
        // pane, with the tree as its view.
        JTree tree = (JTree) ((JScrollPane) konfigurator.getContentPane().getComponent(0)).getViewport().getView();
        // A second fill builds the tree anew rather than adding to it.
        EventQueue.invokeAndWait(konfigurator::initTree);
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        assertEquals("Datenbank", root.toString());
        // The count is what catches appended nodes: with 3 settings, a fill that added to the old
        // tree would give 6 children.
        assertEquals(settings.size(), root.getChildCount());
        List<String> nodes = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            nodes.add(root.getChildAt(i).toString());
        }
        // Only membership is checked, not the key order of the nodes.
        for (String key : settings.stringPropertyNames()) {
            assertTrue(nodes.contains(key + ": " + settings.getProperty(key)), key);
        }
    }

    private static BaseCMSFrame startCMS() throws Exception {
        BaseCMSFrame.main(new String[0]);
        // The empty task returns only after events queued before it have run, so a frame that main
        // shows through the event queue is visible by the search below.
        EventQueue.invokeAndWait(() -> { });
        List<BaseCMSFrame> frames = visible(BaseCMSFrame.class);
        // Exactly one visible frame is expected.
        assertEquals(1, frames.size());
        return frames.get(0);
    }

    private static <T extends Window> List<T> visible(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isVisible()) {
                found.add(type.cast(window));
            }
        }
        return found;
    }
}
