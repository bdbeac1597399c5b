/*
 * Holds industry jobs from an API response, for either a character or a corporation, and builds
 * their parser. Parser.getDigester adds three rules to the base digester. Each rowset row becomes
 * a Job, the row's attributes are copied onto the Job's setters, and the Job is passed to add on
 * the root IndustryJobs object. Jobs keep the order in which rows arrive. Three of the four time
 * values are stored as strings and parsed on every getter call.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class IndustryJobs extends ApiResponse {

    /**
     * Row bean filled attribute by attribute through its setters, so each setter name has to match
     * a row attribute name. Fields whose setter is never called keep their defaults: 0 for numbers
     * and null for the time strings.
     */
    public static class Job {
        private long jobID;
        private int assemblyLineID;
        private long containerID;
        private long installedItemID;
        private long installedItemLocationID;
        private int installedItemQuantity;
        private int installedItemProductivityLevel;
        private int installedItemMaterialLevel;
        private int installedItemLicensedProductionRunsRemaining;
        private long outputLocationID;
        private int installerID;
        private int runs;
        private int licensedProductionRuns;
        private int installedInSolarSystemID;
        private long containerLocationID;
        /**
         * These four multipliers are floats, unlike the integer fields around them. The character
         * multipliers are stored beside the plain ones as separate values and are not combined
         * anywhere here.
         */
        private float materialMultiplier;
        private float charMaterialMultiplier;
        private float timeMultiplier;
        private float charTimeMultiplier;
        private int installedItemTypeID;
        private int outputTypeID;
        private int containerTypeID;
        /**
         * These flags and statuses are kept as int, not boolean, so callers compare them against
         * numbers themselves.
         */
        private int installedItemCopy;
        private int completed;
        private int completedSuccessfully;
        private int installedItemFlag;
        private int outputFlag;
        private int activityID;
        private int completedStatus;

        /**
         * Stored as the raw strings from the response. The install, begin and end getters convert
         * theirs with Utils.parseTime, while the pause time is returned unparsed.
         */
        private String installTime;
        private String beginProductionTime;
        private String endProductionTime;
        private String pauseProductionTime;

        public long getJobID() {
            return jobID;
        }

        public int getAssemblyLineID() {
            return assemblyLineID;
        }

        public long getContainerID() {
            return containerID;
        }

        public long getInstalledItemID() {
            return installedItemID;
        }

        public long getInstalledItemLocationID() {
            return installedItemLocationID;
        }

        public int getInstalledItemQuantity() {
            return installedItemQuantity;
        }

        public int getInstalledItemProductivityLevel() {
            return installedItemProductivityLevel;
        }

        public int getInstalledItemMaterialLevel() {
            return installedItemMaterialLevel;
        }

        public int getInstalledItemLicensedProductionRunsRemaining() {
            return installedItemLicensedProductionRunsRemaining;
        }

        public long getOutputLocationID() {
            return outputLocationID;
        }

        public int getInstallerID() {
            return installerID;
        }

        public int getRuns() {
            return runs;
        }

        public int getLicensedProductionRuns() {
            return licensedProductionRuns;
        }

        public int getInstalledInSolarSystemID() {
            return installedInSolarSystemID;
        }

        public long getContainerLocationID() {
            return containerLocationID;
        }

        public float getMaterialMultiplier() {
            return materialMultiplier;
        }

        public float getCharMaterialMultiplier() {
            return charMaterialMultiplier;
        }

        public float getTimeMultiplier() {
            return timeMultiplier;
        }

        public float getCharTimeMultiplier() {
            return charTimeMultiplier;
        }

        public int getInstalledItemTypeID() {
            return installedItemTypeID;
        }

        public int getOutputTypeID() {
            return outputTypeID;
        }

        public int getContainerTypeID() {
            return containerTypeID;
        }

        public int getInstalledItemCopy() {
            return installedItemCopy;
        }

        public int getCompleted() {
            return completed;
        }

        public int getCompletedSuccessfully() {
            return completedSuccessfully;
        }

        public int getInstalledItemFlag() {
            return installedItemFlag;
        }

        public int getOutputFlag() {
            return outputFlag;
        }

        public int getActivityID() {
            return activityID;
        }

        public int getCompletedStatus() {
            return completedStatus;
        }

        /**
         * Returns a long, not the stored string. The parse is repeated on each call and no result
         * is cached, as with the begin and end time getters.
         */
        public long getInstallTime() {
            return Utils.parseTime(installTime);
        }

        public long getBeginProductionTime() {
            return Utils.parseTime(beginProductionTime);
        }

        public long getEndProductionTime() {
            return Utils.parseTime(endProductionTime);
        }

        /**
         * Unlike the other three time getters, this one returns the stored string, so a caller
         * needing a number must convert it.
         */
        public String getPauseProductionTime() {
            return pauseProductionTime;
        }

        /**
         * Each setter's parameter type matches its field: long for jobID, containerID,
         * installedItemID, outputLocationID and the two location IDs, int for most others.
         * Changing a field's type means changing its getter and setter together.
         */
        public void setJobID(long jobID) {
            this.jobID = jobID;
        }

        public void setAssemblyLineID(int assemblyLineID) {
            this.assemblyLineID = assemblyLineID;
        }

        public void setContainerID(long containerID) {
            this.containerID = containerID;
        }

        public void setInstalledItemID(long installedItemID) {
            this.installedItemID = installedItemID;
        }

        public void setInstalledItemLocationID(long installedItemLocationID) {
            this.installedItemLocationID = installedItemLocationID;
        }

        public void setInstalledItemQuantity(int installedItemQuantity) {
            this.installedItemQuantity = installedItemQuantity;
        }

        public void setInstalledItemProductivityLevel(int installedItemProductivityLevel) {
            this.installedItemProductivityLevel = installedItemProductivityLevel;
        }

        public void setInstalledItemMaterialLevel(int installedItemMaterialLevel) {
            this.installedItemMaterialLevel = installedItemMaterialLevel;
        }

        public void setInstalledItemLicensedProductionRunsRemaining(int installedItemLicensedProductionRunsRemaining) {
            this.installedItemLicensedProductionRunsRemaining = installedItemLicensedProductionRunsRemaining;
        }

        public void setOutputLocationID(long outputLocationID) {
            this.outputLocationID = outputLocationID;
        }

        public void setInstallerID(int installerID) {
            this.installerID = installerID;
        }

        public void setRuns(int runs) {
            this.runs = runs;
        }

        public void setLicensedProductionRuns(int licensedProductionRuns) {
            this.licensedProductionRuns = licensedProductionRuns;
        }

        public void setInstalledInSolarSystemID(int installedInSolarSystemID) {
            this.installedInSolarSystemID = installedInSolarSystemID;
        }

        public void setContainerLocationID(long containerLocationID) {
            this.containerLocationID = containerLocationID;
        }

        public void setMaterialMultiplier(float materialMultiplier) {
            this.materialMultiplier = materialMultiplier;
        }

        public void setCharMaterialMultiplier(float charMaterialMultiplier) {
            this.charMaterialMultiplier = charMaterialMultiplier;
        }

        public void setTimeMultiplier(float timeMultiplier) {
            this.timeMultiplier = timeMultiplier;
        }

        public void setCharTimeMultiplier(float charTimeMultiplier) {
            this.charTimeMultiplier = charTimeMultiplier;
        }

        public void setInstalledItemTypeID(int installedItemTypeID) {
            this.installedItemTypeID = installedItemTypeID;
        }

        public void setOutputTypeID(int outputTypeID) {
            this.outputTypeID = outputTypeID;
        }

        public void setContainerTypeID(int containerTypeID) {
            this.containerTypeID = containerTypeID;
        }

        public void setInstalledItemCopy(int installedItemCopy) {
            this.installedItemCopy = installedItemCopy;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }

        public void setCompletedSuccessfully(int completedSuccessfully) {
            this.completedSuccessfully = completedSuccessfully;
        }

        public void setInstalledItemFlag(int installedItemFlag) {
            this.installedItemFlag = installedItemFlag;
        }

        public void setOutputFlag(int outputFlag) {
            this.outputFlag = outputFlag;
        }

        public void setActivityID(int activityID) {
            this.activityID = activityID;
        }

        public void setCompletedStatus(int completedStatus) {
            this.completedStatus = completedStatus;
        }

        /**
         * The time setters store the string unchecked; any problem with its format only shows up
         * when a getter parses it.
         */
        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public void setBeginProductionTime(String beginProductionTime) {
            this.beginProductionTime = beginProductionTime;
        }

        public void setEndProductionTime(String endProductionTime) {
            this.endProductionTime = endProductionTime;
        }

        public void setPauseProductionTime(String pauseProductionTime) {
            this.pauseProductionTime = pauseProductionTime;
        }
    }

    /**
     * Serves both character and corporation job lists with the same digester rules; only the third
     * ApiParser argument differs.
     */
    public static class Parser extends ApiParser<IndustryJobs> {

        /**
         * corporation true passes "corp" and false passes "char", the same value
         * CharacterSheet.Parser uses.
         */
        public Parser(Context context, boolean corporation) {
            super(context, IndustryJobs.class, corporation ? "corp" : "char");
        }

        /**
         * Creates a fresh Parser each call; no instance is cached or shared.
         */
        public static Parser getInstance(Context context, boolean corporation) {
            return new Parser(context, corporation);
        }

        /**
         * Extends the base digester in rule order: create the row object, copy its attributes,
         * then hand it to the root.
         */
        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();
            // There is a single row type here, so a plain class is registered instead of the
            // rowset-dependent factory the character sheet needs.
            digester.addObjectCreate("eveapi/result/rowset/row", Job.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // Sends each Job to add on the root IndustryJobs, so rows from every rowset in the
            // response join one list.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    /**
     * Created with the instance, before parsing can call add. A response with no rows therefore
     * leaves an empty list rather than null.
     */
    private ArrayList<Job> jobs = new ArrayList<Job>();

    /**
     * Appends without any check, so a duplicate row in the response gives a duplicate Job.
     */
    public void add(Job job) {
        jobs.add(job);
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes are seen by every other
     * holder of this object.
     */
    public List<Job> getJobs() {
        return jobs;
    }

}
